/*
 * Holds one Category child choice: its name, catalog count, id and checked state, where only
 * checked can change after construction. It writes itself to a Parcel and is rebuilt from one
 * through CREATOR.
 */
package com.obvivex.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Child row of a Category filter group. Parcelable because ExpandableGroup keeps its items
 * as Parcelables.
 */
public class GroupItemEntity implements Parcelable {

    private String name;
    private int count;
    private String id;
    private boolean checked;

    public GroupItemEntity(String name, int count, String id, boolean checked) {
        this.name = name;
        this.count = count;
        this.id = id;
        this.checked = checked;
    }

    /**
     * The fields are read in exactly the order writeToParcel writes them (name, count, id,
     * checked); changing one order without the other would put values into the wrong fields.
     */
    protected GroupItemEntity(Parcel in) {
        name = in.readString();
        count = in.readInt();
        id = in.readString();
        // checked travels as a byte, and any nonzero byte reads back as true, matching the 1 or 0
        // that writeToParcel writes.
        checked = in.readByte() != 0;
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }

    public String getId() {
        return id;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(count);
        dest.writeString(id);
        dest.writeByte((byte) (checked ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * CREATOR rebuilds instances through the Parcel constructor, and newArray only allocates an
     * empty array of the given size.
     */
    public static final Creator<GroupItemEntity> CREATOR = new Creator<GroupItemEntity>() {
        @Override
        public GroupItemEntity createFromParcel(Parcel in) {
            return new GroupItemEntity(in);
        }

        @Override
        public GroupItemEntity[] newArray(int size) {
            return new GroupItemEntity[size];
        }
    };
}
