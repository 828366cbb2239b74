/*
 * Looks up a name for a two-digit plate code in a fixed table and returns an empty string for
 * codes not listed. Several codes share one name: for example, 29 to 33 and 40 all give Hà Nội,
 * and 41 and 50 to 59 all give TP.HCM. Codes below 11 have no entry, and neither do the gaps 13,
 * 21, 42, 44 to 46, 80, 87, 91 and 96.
 */
package com.cyreza.vehicleapp.globals;

import java.util.HashMap;

public class ProvinceCodes {

    public static String getProvinceName(int code){
        // The seventy-nine entries are built afresh on each call and discarded afterward; nothing
        // is cached between lookups.
        HashMap <Integer, String> mapCodes = new HashMap<>();
        mapCodes.put(11, "Cao Bằng");
        mapCodes.put(12, "Lạng Sơn");
        mapCodes.put(14, "Quảng Ninh");
        mapCodes.put(15, "Hải Phòng");
        mapCodes.put(16, "Hải Phòng");
        mapCodes.put(17, "Thái Bình");
        mapCodes.put(18, "Nam Định");
        mapCodes.put(19, "Phú Thọ");
        mapCodes.put(20, "Thái Nguyên");
        mapCodes.put(22, "Tuyên Quang");
        mapCodes.put(23, "Hà Giang");
        mapCodes.put(24, "Lào Cai");
        mapCodes.put(25, "Lai Châu");
        mapCodes.put(26, "Sơn La");
        mapCodes.put(27, "Điện Biên");
        mapCodes.put(28, "Hoà Bình");
        mapCodes.put(29, "Hà Nội");
        mapCodes.put(30, "Hà Nội");
        mapCodes.put(31, "Hà Nội");
        mapCodes.put(32, "Hà Nội");
        mapCodes.put(33, "Hà Nội");
        mapCodes.put(40, "Hà Nội");

        // Keys are not inserted in numeric order, and HashMap lookup does not depend on insertion
        // order, so a new entry can go anywhere in the list.
        mapCodes.put(34, "Hải Dương");
        mapCodes.put(35, "Ninh Bình");
        mapCodes.put(36, "Thanh Hoá");
        mapCodes.put(37, "Nghệ An");
        mapCodes.put(38, "Hà Tĩnh");
        mapCodes.put(43, "Đà Nẵng");
        mapCodes.put(47, "Đak Lak");
        mapCodes.put(48, "Đak Nông");
        mapCodes.put(49, "Lâm Đồng");
        mapCodes.put(41, "TP.HCM");
        mapCodes.put(50, "TP.HCM");
        mapCodes.put(51, "TP.HCM");
        mapCodes.put(52, "TP.HCM");
        mapCodes.put(53, "TP.HCM");
        mapCodes.put(54, "TP.HCM");
        mapCodes.put(55, "TP.HCM");
        mapCodes.put(56, "TP.HCM");
        mapCodes.put(57, "TP.HCM");
        mapCodes.put(58, "TP.HCM");
        mapCodes.put(59, "TP.HCM");
        mapCodes.put(39, "Đồng Nai");
        mapCodes.put(60, "Đồng Nai");
        mapCodes.put(61, "Bình Dương");
        mapCodes.put(62, "Long An");
        mapCodes.put(63, "Tiền Giang");
        mapCodes.put(64, "Vĩnh Long");
        mapCodes.put(65, "Cần thơ");
        mapCodes.put(66, "Đồng Tháp");
        mapCodes.put(67, "An Giang");
        mapCodes.put(68, "Kiên Giang");
        mapCodes.put(69, "Cà Mau");
        mapCodes.put(70, "Tây Ninh");
        mapCodes.put(71, "Bến Tre");
        mapCodes.put(72, "Bà Rịa Vũng Tàu");
        mapCodes.put(73, "Quãng bình");
        mapCodes.put(74, "Quảng Trị");
        mapCodes.put(75, "Huế");
        mapCodes.put(76, "Quãng Ngãi");
        mapCodes.put(77, "Bình Định");
        mapCodes.put(78, "Phú Yên");
        mapCodes.put(79, "Khánh Hoà");
        mapCodes.put(81, "Gia Lai");
        mapCodes.put(82, "Kon Tum");
        mapCodes.put(83, "Sóc Trăng");
        mapCodes.put(84, "Trà Vinh");
        mapCodes.put(85, "Ninh Thuận");
        mapCodes.put(86, "Bình Thuận");
        mapCodes.put(88, "Vĩnh Phúc");
        mapCodes.put(89, "Hưng Yên");
        mapCodes.put(90, "Hà Nam");
        mapCodes.put(92, "Quảng Nam");
        mapCodes.put(93, "Bình Phước");
        mapCodes.put(94, "Bạc Liêu");
        mapCodes.put(95, "Hậu Giang");
        mapCodes.put(97, "Bắc Kạn");
        mapCodes.put(98, "Bắc Giang");
        mapCodes.put(99, "Bắc Ninh");

        // code is autoboxed to Integer for the lookup; a negative or three-digit code simply
        // misses and falls through.
        if (mapCodes.containsKey(code)){
            return mapCodes.get(code);
        }
        // Unknown codes give an empty string, never null, so callers can display the result
        // directly.
        return "";
    }



}
