// Stand-in for the WUtils library's Log, which Maven Central does not serve: the project only creates and hands it out.
package me.wyne.wutils.log;

public class Log {
}
