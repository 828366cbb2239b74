/*
 * Holds eight string fields, fixed once constructed because the class has no setters, and gives
 * them value semantics: two records are equal exactly when all eight fields match, and the hash
 * and text form are built from the same eight fields.
 */
package com.cyreza.vehicleapp.data.model.others;

import java.util.Objects;

public final class Record {
    private String vehicleNumber;
    private String vehicleColor;
    private String vehicleType;
    private String date;
    private String address;
    private String status;
    private String unit;
    private String phoneNumber;

    /**
     * Fills every field with an empty string rather than null, so the getters of a default record
     * never return null and any two default records compare equal.
     */
    public Record() {
        this("", "", "", "", "", "", "", "");
    }

    /**
     * Stores the arguments as given with no checks; null is accepted, and equals and hashCode
     * tolerate it through Objects.
     */
    public Record(String vehicleNumber, String vehicleColor, String vehicleType, String date, String address,
            String status, String unit, String phoneNumber) {
        this.vehicleNumber = vehicleNumber;
        this.vehicleColor = vehicleColor;
        this.vehicleType = vehicleType;
        this.date = date;
        this.address = address;
        this.status = status;
        this.unit = unit;
        this.phoneNumber = phoneNumber;
    }

    public final String getAddress() {
        return address;
    }

    public final String getDate() {
        return date;
    }

    public final String getPhoneNumber() {
        return phoneNumber;
    }

    public final String getStatus() {
        return status;
    }

    public final String getUnit() {
        return unit;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The instanceof test also returns false for null, and since the class is final no
        // subclass can make equality asymmetric.
        if (!(o instanceof Record)) {
            return false;
        }
        Record other = (Record) o;
        return Objects.equals(vehicleNumber, other.vehicleNumber)
                && Objects.equals(vehicleColor, other.vehicleColor)
                && Objects.equals(vehicleType, other.vehicleType)
                && Objects.equals(date, other.date)
                && Objects.equals(address, other.address)
                && Objects.equals(status, other.status)
                && Objects.equals(unit, other.unit)
                && Objects.equals(phoneNumber, other.phoneNumber);
    }

    @Override
    public int hashCode() {
        // Combines the fields in the same order equals compares them, multiplying by 31 at each
        // step and letting int overflow wrap. Example: with only unit set to "a" (hash 97) and the
        // rest null (hash 0), the result stays 0 until unit gives 97, and phoneNumber then makes
        // it 97 * 31 = 3007.
        int result = Objects.hashCode(vehicleNumber);
        result = result * 31 + Objects.hashCode(vehicleColor);
        result = result * 31 + Objects.hashCode(vehicleType);
        result = result * 31 + Objects.hashCode(date);
        result = result * 31 + Objects.hashCode(address);
        result = result * 31 + Objects.hashCode(status);
        result = result * 31 + Objects.hashCode(unit);
        result = result * 31 + Objects.hashCode(phoneNumber);
        return result;
    }

    @Override
    public String toString() {
        return "Record(vehicleNumber=" + vehicleNumber + ", vehicleColor=" + vehicleColor + ", vehicleType="
                + vehicleType + ", date=" + date + ", address=" + address + ", status=" + status + ", unit=" + unit
                + ", phoneNumber=" + phoneNumber + ")";
    }
}
