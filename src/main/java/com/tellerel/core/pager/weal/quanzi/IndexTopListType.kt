/*
 * Lets Gson decode a JSON array into an ArrayList of IndexTop while keeping the element type.
 */
package com.tellerel.core.pager.weal.quanzi

import com.google.gson.reflect.TypeToken
import com.elvonex.core.beans.IndexTop
import java.util.ArrayList

class IndexTopListType : TypeToken<ArrayList<IndexTop>>()
