package app.player.db;

import com.quabetec.misator.data.PlayerBaza;
import continuations.TopicsContinuation;
import coroutines.Continuation;
import app.profileinstaller.ProfileInstallerCallback;

public final class ResetPlayerContinuation extends Continuation {
    public Object result;
    public int labelBits;
    public PlayerBaza playerBaza;

    public ResetPlayerContinuation(TopicsContinuation topicsContinuation) {
        super(topicsContinuation);
    }

    @Override
    public final Object resume(Object obj) {
        // The result is stored before re-entering seedPlayers with this same continuation.
        this.result = obj;
        // The sign bit of labelBits marks this as a resumed call.
        this.labelBits |= Integer.MIN_VALUE;
        return ProfileInstallerCallback.seedPlayers(null, this);
    }
}
