/*
 * Suspended state for ProfileInstallerCallback.seedPlayers. Resuming stores the delivered result,
 * sets the sign bit of labelBits and calls seedPlayers again with a null first argument and this
 * frame, whose public fields it can read back.
 */
package app.player.db;

import com.quabetec.misator.data.PlayerBaza;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.profileinstaller.ProfileInstallerCallback;

public final class ResetPlayerContinuation extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public PlayerBaza playerBaza;

    public ResetPlayerContinuation(Continuation topicsContinuation) {
        super(topicsContinuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return ProfileInstallerCallback.seedPlayers(null, this);
    }
}
