/*
 * Wraps the nested Gongneng type, which declares no members.
 */
package com.elvonex.core.beans

/** The member page's data; a Gongneng is one of its listed member features. */
class VipBean {
    class Gongneng
}
