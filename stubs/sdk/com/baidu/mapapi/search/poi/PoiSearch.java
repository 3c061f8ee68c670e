// Stand-in for Baidu map's PoiSearch: the app only declares a field of this type.
package com.baidu.mapapi.search.poi;

public class PoiSearch {
}
