/*
 * Mutable holder of a contact's display name and phone number, read by ContactAdapter; both fields
 * stay null until set.
 */
package com.garletra.callername.Model;

public class Contact {

    private String name;
    private String phNumber;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhNumber() {
        return phNumber;
    }

    public void setPhNumber(String phNumber) {
        this.phNumber = phNumber;
    }
}
