package e1;

import androidx.lifecycle.viewmodel.CreationExtras;

/** Holds CreationExtras.Empty.INSTANCE under the name the files use. */
public final class a_2 {
    public static final CreationExtras b = CreationExtras.Empty.INSTANCE;
}
