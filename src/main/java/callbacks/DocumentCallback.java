package callbacks;

import app.core.holder.DocumentItem;
import kotlin.jvm.functions.Function1;

public interface DocumentCallback extends Function1<DocumentItem, Object> {
}
