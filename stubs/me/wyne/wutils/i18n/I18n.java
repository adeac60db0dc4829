// Stand-in for the WUtils library's I18n, which Maven Central does not serve: the project only creates and hands it out.
package me.wyne.wutils.i18n;

public class I18n {
}
