/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.jaldatec.model;

public class UserIdMessage {
}
