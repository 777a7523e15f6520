// Stand-in for Firebase Sessions' session data under the name f8.l0_2 (Firebase Sessions, not served here); only
// app.shop.DispatchFunction's dead kind 2 names it.
package f8;

public class l0_2 {
    public final Object sessionId;
    public final Object second;
    public final Object third;

    public l0_2(Object sessionId, Object second, Object third) {
        this.sessionId = sessionId;
        this.second = second;
        this.third = third;
    }
}
