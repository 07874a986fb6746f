/*
 * Empty class with no fields or methods.
 */
package com.ixvera.aidoctor.home.model;

public class HomeModel {
}
