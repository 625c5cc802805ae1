// Stand-in for app library code: function objects.
package d5

abstract class i_2
