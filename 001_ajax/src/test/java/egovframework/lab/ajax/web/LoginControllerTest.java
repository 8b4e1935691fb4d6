/*
 * Integration tests for per-account login failure counting, run through MockMvc against the full
 * Spring context. Each test uses a different user so stored counts cannot leak between tests. No
 * session is passed, so counts that grow across requests must be stored outside the HTTP session.
 */
package egovframework.lab.ajax.web;

import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.model;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.redirectedUrl;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import egovframework.lab.ajax.service.LoginService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.test.context.web.WebAppConfiguration;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.context.WebApplicationContext;

@RunWith(SpringJUnit4ClassRunner.class)
@WebAppConfiguration
@ContextConfiguration("classpath:spring/context.xml")
public class LoginControllerTest {

	@Autowired private WebApplicationContext context;
	/**
	 * Injected so a test can read the stored count directly after its requests.
	 */
	@Autowired private LoginService loginService;
	private MockMvc mockMvc;

	@Before
	public void setUp() {
		mockMvc = MockMvcBuilders.webAppContextSetup(context).build();
	}

	private ResultActions login(String id, String password) throws Exception {
		return mockMvc.perform(post("/loginProcess.do").param("id", id).param("password", password));
	}

	@Test
	public void wrongPasswordGivesLoginViewWithCount() throws Exception {
		login("user2", "wrong").andExpect(view().name("login")).andExpect(model().attribute("failCount", 1));
	}

	@Test
	public void fifthAttemptWithinThreeMinutesIsLockedOut() throws Exception {
		for (int i = 0; i < 4; i++) {
			login("user3", "wrong");
		}
		// Four wrong attempts plus this one make five, so even the correct password is refused and
		// the redirect goes to the fail page carrying the count.
		login("user3", "pass3").andExpect(redirectedUrl("/loginfail.do?failCount=5"));
	}

	@Test
	public void successResetsStoredCount() throws Exception {
		login("user1", "wrong");
		// One earlier failure plus this attempt gives failCount=2 in the redirect even though the
		// login succeeds, while the stored value is then back to 0.
		login("user1", "pass1").andExpect(redirectedUrl("/employeelist.do?failCount=2"));
		assertEquals(0, loginService.loginFailCount("user1").getLoginFail());
	}
}
