package app.ui.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Writes the received Integer (a field's top) into fieldTops under the key of the chosen field.
 */
public final class LoginFieldPutter implements Function1 {
    private final int field;
    private final androidx.compose.runtime.snapshots.SnapshotStateMap fieldTops;

    public LoginFieldPutter(androidx.compose.runtime.snapshots.SnapshotStateMap fieldTops, int field) {
        this.field = field;
        this.fieldTops = fieldTops;
    }

    @Override
    public final Object invoke(Object top) {
        ((Number) top).intValue();
        // Field 0 writes SENHA, 1 writes CODIGO DE ATIVACAO, and any other value writes USUARIO. A
        // Number that is not an Integer fails the cast.
        switch (this.field) {
            case 0:
                this.fieldTops.put("SENHA", (Integer) top);
                break;
            case 1:
                this.fieldTops.put("CODIGO DE ATIVACAO", (Integer) top);
                break;
            default:
                this.fieldTops.put("USUARIO", (Integer) top);
                break;
        }
        return Unit.INSTANCE;
    }
}
