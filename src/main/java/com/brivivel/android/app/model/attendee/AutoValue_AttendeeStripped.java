/*
 * Immutable summary of an attendee. id, firstName, lastName and name are required, while icon,
 * position, company and createdAt may be null. equals works against any AttendeeStripped through
 * its accessors and compares every field, null-safely for the optional ones. hashCode mixes the
 * same fields in the same order, so equal instances hash alike.
 */
package com.brivivel.android.app.model.attendee;

import java.util.Date;

public final class AutoValue_AttendeeStripped extends AttendeeStripped {

    public final String id;
    public final String icon;
    public final String position;
    public final String company;
    public final String firstName;
    public final String lastName;
    public final String name;
    public final Date createdAt;

    public AutoValue_AttendeeStripped(
            String id,
            String icon,
            String position,
            String company,
            String firstName,
            String lastName,
            String name,
            Date createdAt) {
        // Checks run in field order, so the first missing required value raises a
        // NullPointerException naming that field; for example, a null id fails before the name
        // fields are checked.
        if (id == null) {
            throw new NullPointerException("Null id");
        }
        this.id = id;
        // icon, position and company are optional and stored as given, including null.
        this.icon = icon;
        this.position = position;
        this.company = company;
        if (firstName == null) {
            throw new NullPointerException("Null firstName");
        }
        this.firstName = firstName;
        if (lastName == null) {
            throw new NullPointerException("Null lastName");
        }
        this.lastName = lastName;
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        // createdAt is optional and kept by reference, so changing the caller's Date changes
        // equality and hash.
        this.createdAt = createdAt;
    }

    @Override
    public String id() {
        return id;
    }

    @Override
    public String icon() {
        return icon;
    }

    @Override
    public String position() {
        return position;
    }

    @Override
    public String company() {
        return company;
    }

    @Override
    public String firstName() {
        return firstName;
    }

    @Override
    public String lastName() {
        return lastName;
    }

    @Override
    public String name() {
        return name;
    }

    @Override
    public Date createdAt() {
        return createdAt;
    }

    @Override
    public String toString() {
        return "AttendeeStripped{"
                + "id=" + id + ", "
                + "icon=" + icon + ", "
                + "position=" + position + ", "
                + "company=" + company + ", "
                + "firstName=" + firstName + ", "
                + "lastName=" + lastName + ", "
                + "name=" + name + ", "
                + "createdAt=" + createdAt
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any AttendeeStripped is accepted and read through its accessors, so another
        // implementation with the same values compares equal.
        if (o instanceof AttendeeStripped) {
            AttendeeStripped that = (AttendeeStripped) o;
            // Required fields are compared directly, since the constructor rules out null;
            // optional ones use the null-safe form.
            return this.id.equals(that.id())
                    && ((this.icon == null) ? (that.icon() == null) : this.icon.equals(that.icon()))
                    && ((this.position == null) ? (that.position() == null) : this.position.equals(that.position()))
                    && ((this.company == null) ? (that.company() == null) : this.company.equals(that.company()))
                    && this.firstName.equals(that.firstName())
                    && this.lastName.equals(that.lastName())
                    && this.name.equals(that.name())
                    && ((this.createdAt == null) ? (that.createdAt() == null) : this.createdAt.equals(that.createdAt()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 1000003 and xors the next field's hash, with int overflow
        // wrapping. For example, id "a" (hash 97) gives 1 times 1000003 = 1000003, then 1000003
        // xor 97 = 999970.
        int h = 1;
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        // A null optional field adds 0, but the multiply still moves its position in the hash.
        h ^= (icon == null) ? 0 : this.icon.hashCode();
        h *= 1000003;
        h ^= (position == null) ? 0 : this.position.hashCode();
        h *= 1000003;
        h ^= (company == null) ? 0 : this.company.hashCode();
        h *= 1000003;
        h ^= this.firstName.hashCode();
        h *= 1000003;
        h ^= this.lastName.hashCode();
        h *= 1000003;
        h ^= this.name.hashCode();
        h *= 1000003;
        h ^= (createdAt == null) ? 0 : this.createdAt.hashCode();
        return h;
    }

}
