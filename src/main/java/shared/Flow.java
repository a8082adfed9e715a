/*
 * run() builds a DataStore migration initializer from the migration list and invokes it with the
 * initializer API and the continuation, returning its suspend result as is.
 */
package shared;

import androidx.datastore.core.DataMigrationInitializer;
import androidx.datastore.core.InitializerApi;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

// The data migrations' runner: hands the run on to the library's migration initializer
public final class Flow {
    public static final Flow INSTANCE = new Flow();

    private Flow() {
    }

    public static Object run(Flow flow, Object migrations, Object api, Continuation continuation) {
        // If either argument is missing, the run ends at once with Unit and no migration runs.
        if (migrations == null || api == null) {
            return Unit.INSTANCE;
        }
        // migrations must be a List and api an InitializerApi, or the casts throw.
        Function2 initializer = DataMigrationInitializer.Companion.getInitializer((List) migrations);
        return initializer.invoke((InitializerApi) api, continuation);
    }
}
