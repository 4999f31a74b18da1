/*
 * Mutable data holder that pairs a string Id with a string Name. It is read and written through
 * plain getters and setters that do no validation.
 */
package com.android.model;

public class AlbumListModel {
    String Id;
    String Name;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }
}
