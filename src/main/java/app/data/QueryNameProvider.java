package app.data;

import app.db.Database;
import app.statement.SharedStatement;
import app.util.StringDecoder;

/**
 * Shared statement whose query text is chosen by its kind.
 */
public final class QueryNameProvider extends SharedStatement {
    @Override
    public final String createQuery() {
        switch (kind) {
            case 0: {
                StringDecoder.decode("");
                return StringDecoder.decode("");
            }

            default: {
                StringDecoder.decode("");
                return StringDecoder.decode("");
            }
        }
    }

    public final int kind;

    public QueryNameProvider(Database database, int kind) {
        super(database);
        this.kind = kind;
    }
}
