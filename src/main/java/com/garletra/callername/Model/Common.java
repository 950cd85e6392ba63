/*
 * Holds two parallel static arrays, Indian STD codes without the leading zero and their cities,
 * matched by index. Both arrays are public and assignable, so any lookup depends on them keeping
 * the same length and order.
 */
package com.garletra.callername.Model;

/**
 * Indian STD codes without the leading 0; citynames[i] is the city of stdcodes[i].
 */
public class Common {

    /**
     * Holds 47 entries, as does citynames. For example stdcodes[0] "11" pairs with citynames[0]
     * "Delhi".
     */
    public static String[] stdcodes = {
            "11", "22", "33", "44", "80", "40", "79", "20", "141", "522",
            "512", "712", "731", "755", "612", "172", "261", "265", "422", "452",
            "484", "471", "891", "866", "674", "361", "651", "771", "135", "177",
            "194", "191", "183", "161", "562", "542", "532", "821", "824", "832",
            "281", "291", "253", "751", "761", "121", "124"};

    public static String[] citynames = {
            "Delhi", "Mumbai", "Kolkata", "Chennai", "Bengaluru", "Hyderabad", "Ahmedabad", "Pune", "Jaipur", "Lucknow",
            "Kanpur", "Nagpur", "Indore", "Bhopal", "Patna", "Chandigarh", "Surat", "Vadodara", "Coimbatore", "Madurai",
            "Kochi", "Thiruvananthapuram", "Visakhapatnam", "Vijayawada", "Bhubaneswar", "Guwahati", "Ranchi", "Raipur", "Dehradun", "Shimla",
            "Srinagar", "Jammu", "Amritsar", "Ludhiana", "Agra", "Varanasi", "Prayagraj", "Mysuru", "Mangaluru", "Panaji",
            "Rajkot", "Jodhpur", "Nashik", "Gwalior", "Jabalpur", "Meerut", "Gurugram"};
}
