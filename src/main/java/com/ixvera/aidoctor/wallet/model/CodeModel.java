/*
 * Single-field holder for a code value kept as a string.
 */
package com.ixvera.aidoctor.wallet.model;

public class CodeModel {
    public String code;
}
