/*
 * Holds one weather and air-quality reading as plain mutable fields, each with a matching getter
 * and setter, with no checks or conversion. It implements Serializable, so an instance can go
 * wherever Java serialization is accepted.
 */
package com.velvivio.lbpet.base.dto;

import java.io.Serializable;

public class WeatherAirDto implements Serializable {
    private String weather;
    private String weatherPic;
    private String airQuality;
    /**
     * The two index fields are primitive ints, so an unfilled instance reports 0 rather than null;
     * only the three String fields can be null.
     */
    private int airQualityIndex;
    private int dogWalkIndex;

    public String getWeather() {
        return weather;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }

    public String getWeatherPic() {
        return weatherPic;
    }

    public void setWeatherPic(String weatherPic) {
        this.weatherPic = weatherPic;
    }

    public String getAirQuality() {
        return airQuality;
    }

    public void setAirQuality(String airQuality) {
        this.airQuality = airQuality;
    }

    public int getAirQualityIndex() {
        return airQualityIndex;
    }

    public void setAirQualityIndex(int airQualityIndex) {
        this.airQualityIndex = airQualityIndex;
    }

    public int getDogWalkIndex() {
        return dogWalkIndex;
    }

    public void setDogWalkIndex(int dogWalkIndex) {
        this.dogWalkIndex = dogWalkIndex;
    }
}
