/*
 * Declares a final StubBase subclass with no members of its own.
 */
package app.stub;

import stubs.StubBase;

public final class FragmentStubB extends StubBase {}
