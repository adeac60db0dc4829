// Stand-in for WUtils' Log: the project only creates it and hands it out.
package me.wyne.wutils.log;

public class Log {
}
