package com.obvivex.entity;

/**
 * Result of the demo endpoints; no field is read.
 */
public class DemoEntity {
}
