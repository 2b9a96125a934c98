package com.obvivex.entity;

/**
 * Result of product/productinfo; no caller reads a field.
 */
public class ProductInfoEntity {
}
