/*
 * Carries an Int c that a copies in and b clones.
 */
package z

class or2(id: Long, c: Int) : ut2(id) {
    var c: Int = c

    override fun a(value: ut2) {
        this.c = (value as or2).c
    }

    override fun b(id: Long): ut2 = or2(id, c)
}
