package com.jaldatec.model;

/**
 * {"IsValidate":..,"Message":..}：注册应答 GetUserId 的 Result，也用作其他只看是否成功的应答。
 * 与 Result 相同。
 */
public class GetUserIdResult extends Result {
}
