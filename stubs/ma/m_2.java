// Stand-in for kotlinx-serialization's SerialDescriptor under the name ma.m_2 (kotlinx-serialization is not in the
// project); only app.shop.DispatchFunction's dead kind 4 names it.
package ma;

public abstract class m_2 {
    /** The element names. */
    public String[] e;

    /** The descriptor of element index. */
    public abstract m_2 j(int index);

    /** The serial name. */
    public abstract String b();
}
