/*
 * Declares one no-argument callback, onCompressedProfile, for implementers to receive.
 */
package app.diagnostics;

public interface DiagnosticListener {
    void onCompressedProfile();
}
