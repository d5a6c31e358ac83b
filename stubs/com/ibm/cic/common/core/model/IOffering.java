// Stand-in for the installer's API.
package com.ibm.cic.common.core.model;

public interface IOffering {
}
