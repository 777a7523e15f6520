/*
 * Lists plain and flexible forms of consent and legitimate interest.
 */
package app.consent;

public enum ConsentType {
    CONSENT,
    LEGITIMATE_INTEREST,
    FLEXIBLE_CONSENT,
    FLEXIBLE_LEGITIMATE_INTEREST;
}
