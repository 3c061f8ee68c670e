package com.jaldatec.model;

/**
 * ResetPwd / Validate 的应答 {"IsValidate":..,"Message":..}，与 Result 相同。
 */
public class ResetPwdModel extends Result {
}
