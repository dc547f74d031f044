/*
 * Holds one contact's name, phone and pingyin, the element type that searchCompanyContact returns.
 */
package com.ixrerio.modulecommon.spread;

public class CompanyUnit {

    public String name;
    public String phone;
    public String pingyin;
}
