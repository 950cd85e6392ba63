/*
 * Pair of a city name and its STD code, fixed at construction, built from DbHelper rows and shown
 * by StdAdapter.
 */
package com.garletra.callername.Model;

public class StdCode {

    private String cityName;
    private String code;

    public StdCode(String cityName, String code) {
        this.cityName = cityName;
        this.code = code;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCode() {
        return code;
    }
}
