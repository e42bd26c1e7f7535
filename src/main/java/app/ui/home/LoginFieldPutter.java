package app.ui.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Writes the received Integer into stringMap under a key chosen by label.
 */
public final class LoginFieldPutter implements Function1 {
    private final int label;
    private final androidx.compose.runtime.snapshots.SnapshotStateMap stringMap;

    public LoginFieldPutter(androidx.compose.runtime.snapshots.SnapshotStateMap map, int i) {
        this.label = i;
        this.stringMap = map;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.label;
        ((Number) obj).intValue();
        // Label 0 writes SENHA, 1 writes CODIGO DE ATIVACAO, and any other value writes USUARIO. A
        // Number that is not an Integer fails the cast.
        switch (i) {
            case 0:
                this.stringMap.put("SENHA", (Integer) obj);
                break;
            case 1:
                this.stringMap.put("CODIGO DE ATIVACAO", (Integer) obj);
                break;
            default:
                this.stringMap.put("USUARIO", (Integer) obj);
                break;
        }
        return Unit.INSTANCE;
    }
}
