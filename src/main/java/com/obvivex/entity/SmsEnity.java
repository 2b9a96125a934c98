package com.obvivex.entity;

/**
 * Result of the OTP request (reseller/sms); only the response code and message
 * are read.
 */
public class SmsEnity {
}
