/*
 * A shared statement for the given database whose query text is chosen by kind. Kind 0 has one
 * text and every other kind the other. CrashlyticsHelper creates kinds 0 and 1.
 */
package app.data;

import androidx.room.RoomDatabase;
import app.statement.SharedStatement;
import strings.StringDecoder;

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

    /**
     * Read by createQuery, so it must be set in the constructor before a statement is built.
     */
    public final int kind;

    public QueryNameProvider(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }
}
