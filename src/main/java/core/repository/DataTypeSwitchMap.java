package core.repository;

import app.inapp.shadow.DataType;

// Maps DataType ordinals to the case labels of switches over it.
public abstract class DataTypeSwitchMap {
    public static final int[] $SwitchMap$app$inapp$shadow$DataType;

    static {
        int[] iArr = new int[DataType.values().length];
        // If SEGMENT is missing at run time, the error is swallowed and every slot stays 0, which
        // matches no case label.
        try {
            iArr[DataType.SEGMENT.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$app$inapp$shadow$DataType = iArr;
    }
}
