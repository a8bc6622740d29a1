package com.lorredor.models;

/**
 * The last known address; MainActivity keeps a field of it and nothing fills it yet.
 */
public class Address {
}
