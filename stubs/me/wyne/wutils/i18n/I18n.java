// Stand-in for WUtils' I18n: the project only creates it and hands it out.
package me.wyne.wutils.i18n;

public class I18n {
}
