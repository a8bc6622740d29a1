package com.lorredor.models;

/**
 * One row of a list: its view type (an ItemViewType constant), the object it shows and an index (1 marks a private,
 * paid photo or video).
 */
public class Item {

    private int id;
    private Object object;
    private int index;

    public Item(int id, Object object) {
        this.id = id;
        this.object = object;
    }

    public Item(int id, Object object, int index) {
        this(id, object);
        this.index = index;
    }

    public int getId() {
        return id;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public int getIndex() {
        return index;
    }
}
