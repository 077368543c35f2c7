/*
 * Holds a server reply that Gson fills from JSON, where each @SerializedName gives the JSON key
 * for its field. The top-level fields carry the reply's status values and package name, and the
 * nested Data object carries one String per ad slot. Fields are public and also have plain getters
 * and setters, so both kinds of access read and write the same state. The slot key names match the
 * preference keys that AppOpenManager reads, such as "admob_open" and "adx_open".
 */
package com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.adshelper.model;

import com.google.gson.annotations.SerializedName;

public class RestResponse {
    /**
     * Declared as int, so Gson needs a JSON number for "ads_second". If the key is absent, the
     * field keeps the default 0.
     */
    @SerializedName(value = "ads_second")
    public int ads_second;
    /**
     * Stays null when the reply has no "data" object or has "data": null, so callers must check it
     * before reading any slot.
     */
    @SerializedName(value = "data")
    public Data data;
    /**
     * Kept as the raw String from the reply. Nothing in this class parses or checks its value.
     */
    @SerializedName(value = "ads_status")
    public String ads_status;
    @SerializedName(value = "package_name")
    public String package_name;
    @SerializedName(value = "message")
    public String message;
    /**
     * A numeric status separate from the String ads_status. Both are read as they arrive and are
     * not compared here.
     */
    @SerializedName(value = "status")
    public int status;

    /**
     * Each accessor only returns or stores the field reference. There is no copy, no validation
     * and no null check.
     */
    public int getAds_second() {
        return ads_second;
    }

    public void setAds_second(int ads_second) {
        this.ads_second = ads_second;
    }

    public Data getData() {
        return data;
    }

    /**
     * Stores the given Data reference as is, so later changes to that object show through
     * getData().
     */
    public void setData(Data data) {
        this.data = data;
    }

    public String getAds_status() {
        return ads_status;
    }

    public void setAds_status(String ads_status) {
        this.ads_status = ads_status;
    }

    public String getPackage_name() {
        return package_name;
    }

    public void setPackage_name(String package_name) {
        this.package_name = package_name;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // Nested data is printed through Data.toString(), or as "null" when it is absent.
        return "ClassPojo [ads_second = " + ads_second + ", data = " + data + ", ads_status = " + ads_status + ", package_name = " + package_name + ", message = " + message + ", status = " + status + "]";
    }
    /**
     * Inner, non-static class, so an instance belongs to an enclosing RestResponse. Every value is
     * a String, including the counters.
     */
    public class Data {


        @SerializedName(value = "admob_open")
        public String admob_open;
        @SerializedName(value = "admob_native")
        public String admob_native;
        @SerializedName(value = "adx_banner")
        public String adx_banner;
        @SerializedName(value = "adx_rewarded")
        public String adx_rewarded;
        @SerializedName(value = "adx_full_middle")
        public String adx_full_middle;
        @SerializedName(value = "ad_splash")
        public String ad_splash;
        @SerializedName(value = "admob_full_splash")
        public String admob_full_splash;
        @SerializedName(value = "admob_rewarded")
        public String admob_rewarded;
        @SerializedName(value = "adx_native")
        public String adx_native;
        @SerializedName(value = "ad_exit")
        public String ad_exit;
        @SerializedName(value = "admob_banner")
        public String admob_banner;
        /**
         * Held as a String, not a number, so any counting logic must parse it first and decide
         * what to do with empty or non-numeric text.
         */
        @SerializedName(value = "ads_counter")
        public String ads_counter;
        @SerializedName(value = "admob_full_middle")
        public String admob_full_middle;
        @SerializedName(value = "adx_full_splash")
        public String adx_full_splash;
        @SerializedName(value = "ad_middle")
        public String ad_middle;
        /**
         * Like ads_counter, this is text and must be parsed by the caller before it can be used as
         * a count.
         */
        @SerializedName(value = "splash_counter")
        public String splash_counter;
        /**
         * Its key is the same "adx_open" name that AppOpenManager.loadAdxAd looks up in
         * AdPreferences.
         */
        @SerializedName(value = "adx_open")
        public String adx_open;

        public String getAd_exit() {
            return ad_exit;
        }

        public void setAd_exit(String ad_exit) {
            this.ad_exit = ad_exit;
        }

        public String getAd_middle() {
            return ad_middle;
        }

        public void setAd_middle(String ad_middle) {
            this.ad_middle = ad_middle;
        }

        public String getAd_splash() {
            return ad_splash;
        }

        public void setAd_splash(String ad_splash) {
            this.ad_splash = ad_splash;
        }

        public String getAdmob_banner() {
            return admob_banner;
        }

        public void setAdmob_banner(String admob_banner) {
            this.admob_banner = admob_banner;
        }

        public String getAdmob_full_middle() {
            return admob_full_middle;
        }

        public void setAdmob_full_middle(String admob_full_middle) {
            this.admob_full_middle = admob_full_middle;
        }

        public String getAdmob_full_splash() {
            return admob_full_splash;
        }

        public void setAdmob_full_splash(String admob_full_splash) {
            this.admob_full_splash = admob_full_splash;
        }

        public String getAdmob_native() {
            return admob_native;
        }

        public void setAdmob_native(String admob_native) {
            this.admob_native = admob_native;
        }

        public String getAdmob_open() {
            return admob_open;
        }

        public void setAdmob_open(String admob_open) {
            this.admob_open = admob_open;
        }

        public String getAdmob_rewarded() {
            return admob_rewarded;
        }

        public void setAdmob_rewarded(String admob_rewarded) {
            this.admob_rewarded = admob_rewarded;
        }

        public String getAds_counter() {
            return ads_counter;
        }

        public void setAds_counter(String ads_counter) {
            this.ads_counter = ads_counter;
        }

        public String getAdx_banner() {
            return adx_banner;
        }

        public void setAdx_banner(String adx_banner) {
            this.adx_banner = adx_banner;
        }

        public String getAdx_full_middle() {
            return adx_full_middle;
        }

        public void setAdx_full_middle(String adx_full_middle) {
            this.adx_full_middle = adx_full_middle;
        }

        public String getAdx_full_splash() {
            return adx_full_splash;
        }

        public void setAdx_full_splash(String adx_full_splash) {
            this.adx_full_splash = adx_full_splash;
        }

        public String getAdx_native() {
            return adx_native;
        }

        public void setAdx_native(String adx_native) {
            this.adx_native = adx_native;
        }

        public String getAdx_rewarded() {
            return adx_rewarded;
        }

        public void setAdx_rewarded(String adx_rewarded) {
            this.adx_rewarded = adx_rewarded;
        }

        public String getSplash_counter() {
            return splash_counter;
        }

        public void setSplash_counter(String splash_counter) {
            this.splash_counter = splash_counter;
        }

        public String getAdx_open() {
            return adx_open;
        }

        public void setAdx_open(String adx_open) {
            this.adx_open = adx_open;
        }

        @Override
        public String toString() {
            return "ClassPojo [admob_open = " + admob_open + ", admob_native = " + admob_native + ", adx_banner = " + adx_banner + ", adx_rewarded = " + adx_rewarded + ", adx_full_middle = " + adx_full_middle + ", ad_splash = " + ad_splash + ", admob_full_splash = " + admob_full_splash + ", admob_rewarded = " + admob_rewarded + ", adx_native = " + adx_native + ", ad_exit = " + ad_exit + ", admob_banner = " + admob_banner + ", ads_counter = " + ads_counter + ", admob_full_middle = " + admob_full_middle + ", adx_full_splash = " + adx_full_splash + ", ad_middle = " + ad_middle + ", splash_counter = " + splash_counter + "]";
        }
    }
}
