package app.config;

/** The source handed to ProfileInstallerCallback.createConfig; it has no members. */
public interface ConfigSource {
}
