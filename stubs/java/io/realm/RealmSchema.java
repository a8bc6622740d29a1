/* Stand-in for Realm (its engine is Android-native code and can't load here): a migration's view of the schema. */
package io.realm;

import java.util.HashMap;
import java.util.Map;

public class RealmSchema {

    private final Map<String, RealmObjectSchema> classes = new HashMap<>();

    public RealmObjectSchema get(String className) {
        return classes.get(className);
    }

    public void remove(String className) {
        classes.remove(className);
    }

    public RealmObjectSchema createWithPrimaryKeyField(String className, String primaryKeyFieldName,
                                                       Class<?> fieldType) {
        RealmObjectSchema schema = new RealmObjectSchema().addField(primaryKeyFieldName, fieldType);
        classes.put(className, schema);
        return schema;
    }
}
