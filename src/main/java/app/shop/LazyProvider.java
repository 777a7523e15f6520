/*
 * Supplies values whose meaning depends on the kind. Kinds 0, 5, 7, 9, 11, 13 and 15 return the
 * source cast to a specific fragment type. Kinds 1, 6, 8, 10, 12, 14 and above invoke a nested
 * LazyProvider and cast its result to h1_2, so they are chained on top of a fragment-returning
 * one. Kind 2 removes a file path from a shared registry under its lock, and kind 3 calls b() on
 * its source. Kind 4 checks a preferences file path.
 */
package app.shop;

import androidx.lifecycle.h1_2;

import app.players.Player1Fragment;
import app.players.Player2Fragment;
import app.players.Player3Fragment;
import app.players.PlayerFiveFragment;
import app.players.PlayerFourFragment;
import app.players.PlayerFragment;

import java.io.File;

import kotlin.jvm.internal.Lambda;

import r0.g0_2;

import y9.f0_2;
import kotlin.jvm.functions.Function0;

public final class LazyProvider extends Lambda implements Function0 {
    public final int kind;
    /**
     * Its type varies by kind: a fragment, another LazyProvider, a File, an f0_2 or a
     * StoreProvider. A mismatch throws ClassCastException.
     */
    public final Object source;

    public LazyProvider(int kind, Object source) {
        super(0);
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return (ShopFragment) this.source;
            case 1:
                return (h1_2) ((LazyProvider) this.source).invoke();
            case 2:
                Object lock = g0_2.e;
                File file = (File) this.source;
                // The removal runs while holding g0_2.e, so it is serialized with any other code
                // that locks the same object.
                synchronized (lock) {
                    g0_2.d.remove(file.getAbsolutePath());
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                ((f0_2) this.source).b();
                return kotlin.Unit.INSTANCE;
            case 4:
                File file2 = (File) ((StoreProvider) this.source).invoke();
                String fileName = file2.getName();
                q9.i.d(fileName, "getName(...)");
                // Only the text after the last dot is compared. "user.preferences_pb" passes,
                // while "user.txt" and a dotless "user" (which gives "") throw
                // IllegalStateException.
                if (!kotlin.text.StringsKt.substringAfterLast(fileName, '.', "").equals("preferences_pb")) {
                    String message = "File extension for file: " + file2
                            + " does not match required extension for Preferences file: preferences_pb";
                    throw new IllegalStateException(message.toString());
                }
                // The absolute form is returned, so callers get a path that does not depend on the
                // working directory.
                File path = file2.getAbsoluteFile();
                q9.i.d(path, "file.absoluteFile");
                return path;
            case 5:
                return (Player1Fragment) this.source;
            case 6:
                return (h1_2) ((LazyProvider) this.source).invoke();
            case 7:
                return (Player2Fragment) this.source;
            case 8:
                return (h1_2) ((LazyProvider) this.source).invoke();
            case 9:
                return (Player3Fragment) this.source;
            case 10:
                return (h1_2) ((LazyProvider) this.source).invoke();
            case 11:
                return (PlayerFourFragment) this.source;
            case 12:
                return (h1_2) ((LazyProvider) this.source).invoke();
            case 13:
                return (PlayerFiveFragment) this.source;
            case 14:
                return (h1_2) ((LazyProvider) this.source).invoke();
            case 15:
                return (PlayerFragment) this.source;
            default:
                // Every kind above 15 or below 0 takes this chaining path.
                return (h1_2) ((LazyProvider) this.source).invoke();
        }
    }
}
