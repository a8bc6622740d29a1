/*
 * Describes one editable profile item: an id, a title, how it is answered (Type), the current
 * answer held as a plain Object, and the Param choices offered for it.
 */
package com.lorredor.models;

import java.util.List;

public class Edit {
    public String id;
    public String title;
    public Type type;
    public Object answer;
    public List<Param> list;

    public Edit(String id, String title, Type type, Object answer, List<Param> list) {
        this.id = id;
        this.title = title;
        this.type = type;
        this.answer = answer;
        this.list = list;
    }

    public enum Type {
        CITY_LIVE,
        CHOOSE_BDAY,
        CHOOSE_SINGLE,
        TEXT,
        CHOOSE_MULTI,
        CHECKBOX
    }
}
