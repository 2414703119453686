/*
 * Holds the fields of an MWS v2 error response and exposes them through ResponseBody2 as public
 * mutable fields. Every field has a reference or boxed type, so a field that is never set stays
 * null instead of a primitive default such as zero.
 */
package com.albedor.tpmw.mws.v2.errorhandling;

import app.headers.ResponseBody2;

import com.google.gson.JsonElement;

import java.util.Map;

/**
 * MWS error Body model v2
 */
public class MwsErrorBodyV2 implements ResponseBody2 {

    public String errorIdentifier;
    public String requestId;
    public Long timestamp;
    public String originalUseCase;
    public String originalRequestId;
    public String nextStep;
    public JsonElement nextStepData;
    public String altNextStep;
    public String altNextStepSwitchType;
    public JsonElement altNextStepData;
    public Integer errorCode;
    public Map<String, JsonElement> additionalInfo;

}
