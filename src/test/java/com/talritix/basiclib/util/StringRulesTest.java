/*
 * A plain JUnit test of the string helpers the forms use: blank checks and splitting,
 * query-parameter parsing, ID-number validation and masking, and phone, email and password checks.
 * Each test feeds literal inputs and compares the results against exact expected outputs.
 */
package com.talritix.basiclib.util;

import org.junit.Test;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The string and input rules the forms rest on: blank checks, h5 callback parameters, ID numbers,
 * phone numbers and passwords.
 */
public class StringRulesTest {

    @Test
    public void blankAndSplitting() {
        assertTrue(StrUtil.isEmpty(null));
        // Whitespace-only text counts as empty, yet text with surrounding spaces and a letter does
        // not.
        assertTrue(StrUtil.isEmpty("  "));
        assertFalse(StrUtil.isEmpty(" a "));
        // The separator is a regex, hence the escaped pipe. Index 1 picks the second piece, and a
        // missing piece gives an empty string.
        assertEquals("b.jpg", StrUtil.getCutString("a.jpg|b.jpg", "\\|", 1));
        assertEquals("", StrUtil.getCutString("a.jpg", "\\|", 1));
        // 12.3 is padded to two decimals, giving 12.30.
        assertEquals("12.30", StrUtil.doubleFormat2(12.3));
        // The scheme, host, port and trailing slash are kept, and the path after them is dropped.
        assertEquals("http://h5.example:8080/", StrUtil.getHostName("http://h5.example:8080/app/v2.apk"));
    }

    @Test
    public void h5CallbackParametersKeepTheirCase() {
        Map<String, String> map = StrUtil.URLRequest("http://h5.example/pay?OrderID=A1&price=12.5&type=#top");
        assertEquals("A1", map.get("OrderID"));
        // Keys are not lowercased, so a lookup must use the exact case.
        assertNull(map.get("orderid"));
        assertEquals("12.5", map.get("price"));
        // A key with no value before the fragment maps to an empty string, and the fragment does
        // not become part of the value.
        assertEquals("", map.get("type"));
        // A URL with no query gives an empty map, not null.
        assertTrue(StrUtil.URLRequest("http://h5.example/pay").isEmpty());
    }

    @Test
    public void idNumbersAreCheckedAndMasked() {
        assertTrue(IDCardUtil.validateIDNum("11010519491231002X").isLegal());
        // A lowercase check letter is accepted as well.
        assertTrue(IDCardUtil.validateIDNum("11010519491231002x").isLegal());
        // wrong check digit, impossible date, wrong length
        assertFalse(IDCardUtil.validateIDNum("110105194912310021").isLegal());
        assertFalse(IDCardUtil.validateIDNum("110105194902300020").isLegal());
        assertFalse(IDCardUtil.validateIDNum("1101051949123100").isLegal());
        assertEquals("1949-12-31", IDCardUtil.getBirthday("11010519491231002X"));
        assertEquals("女", IDCardUtil.getSex("11010519491231002X"));
        // Masking keeps the first three and last four characters and stars the eleven between
        // them, so all eighteen positions are accounted for.
        assertEquals("110***********002X", IDCardUtil.getEncryption("11010519491231002X"));
    }

    @Test
    public void phonesAndPasswords() {
        assertTrue(VerifyUtils.isMobile("13900000001"));
        // This number differs from the accepted one only in its second digit, so that digit
        // decides the result.
        assertFalse(VerifyUtils.isMobile("12900000001"));
        assertTrue(VerifyUtils.isTel("010-88886666"));
        assertTrue(VerifyUtils.isPwd("abc123"));
        // Six characters pass isPwd and five fail, so its minimum length is six.
        assertFalse(VerifyUtils.isPwd("abc12"));
        // isCorrectPwd needs a digit: seven letters fail, while letters mixed with digits pass.
        assertFalse(VerifyUtils.isCorrectPwd("abcdefg"));
        assertTrue(VerifyUtils.isCorrectPwd("abc1234"));
        assertTrue(VerifyUtils.isEmail("a.b@corp.example.com"));
    }
}
