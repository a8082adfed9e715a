/*
 * Holds a reporting coordinator and a result source. logAppExceptions and sendReports have empty
 * bodies, and trySetResult overwrites result on each call and returns true every time.
 */
package crash;

import java.util.concurrent.Executor;

public class CrashController {
    public final ReportingCoordinator reportingCoordinator = new ReportingCoordinator();
    public final ResultSource unsentReportsHandled = new ResultSource();

    public static void logAppExceptions(CrashController controller) {
    }

    public static class ReportingCoordinator {
        public void sendReports(String sessionId, Executor executor) {
        }
    }

    public static class ResultSource {
        public Object result;

        public boolean trySetResult(Object value) {
            this.result = value;
            return true;
        }
    }
}
