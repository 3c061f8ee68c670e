/*
 * Empty class with no fields or methods, so it carries no data.
 */
package com.jaldatec.interfaceModel;

public class UnionAreaRequest {
}
