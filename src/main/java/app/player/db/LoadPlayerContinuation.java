/*
 * Holds the suspended state of TextUtil.loadPlayer for one PlayerDao; resuming records the
 * delivered result, sets the sign bit of labelBits and re-enters loadPlayer with this frame.
 */
package app.player.db;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import text.TextUtil;

public final class LoadPlayerContinuation extends ContinuationImpl {
    public final PlayerDao playerDb;
    public PlayerDao loadState;
    public int labelBits;
    public int savedValue;
    public Object result;

    public LoadPlayerContinuation(PlayerDao playerDao, Continuation continuation) {
        super(continuation);
        this.playerDb = playerDao;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return TextUtil.loadPlayer(this.playerDb, 0, this);
    }
}
