/*
 * Stand-in for Realm (its engine is Android-native code and can't load here). The stand-in's store is always at the
 * schema of the model classes themselves, so the schema version and the migration are accepted and never needed.
 */
package io.realm;

public class RealmConfiguration {

    public static class Builder {

        public Builder schemaVersion(long schemaVersion) {
            return this;
        }

        public Builder migration(RealmMigration migration) {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration();
        }
    }
}
