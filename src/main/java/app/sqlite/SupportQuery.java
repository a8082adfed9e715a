/*
 * Query abstraction that supplies its SQL text and binds its arguments through a ProgramBinder.
 */
package app.sqlite;

import app.db.ProgramBinder;

public interface SupportQuery {
    void bindTo(ProgramBinder programBinder);

    String getSql();
}
